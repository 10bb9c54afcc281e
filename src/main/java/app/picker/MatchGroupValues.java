package app.picker;

import java.util.AbstractList;

/** The group values of a regex match (Kotlin's MatchResult.groupValues): get(i) is group i, "" when it took no part. */
public final class MatchGroupValues extends AbstractList<String> {
    public final RegexMatch match;

    public MatchGroupValues(RegexMatch match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
