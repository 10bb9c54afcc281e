package app.picker;

import java.util.regex.Matcher;

/** A regex match (Kotlin's MatcherMatchResult) as SkuAdapter uses it; groupValues caches its group values. */
public final class RegexMatch {
    public final Matcher matcher;
    public MatchGroupValues groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
