// Stand-in for drakeet's about-page library (com.drakeet.about), which is not served here: one recommended
// app as the recommendations JSON carries it.
package com.drakeet.about;

import androidx.annotation.Keep;

@Keep
public class Recommendation {
    public String appName;
    public String packageName;
    public String iconUrl;
    public String description;
    public String downloadUrl;
}
