package dc;

import java.util.regex.Matcher;

/** A regex match (Kotlin's MatcherMatchResult) under the name SkuAdapter uses; b caches its group values. */
public final class b_2 {
    public final Matcher matcher;
    public a_2 b;

    public b_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
