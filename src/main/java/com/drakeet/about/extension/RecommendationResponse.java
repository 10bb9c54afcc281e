/*
 * Plain holder for a numeric code and a list of Recommendation entries.
 */
package com.drakeet.about.extension;

import androidx.annotation.Keep;

import com.drakeet.about.Recommendation;

import java.util.List;

@Keep
public class RecommendationResponse {

    public int code;
    public List<Recommendation> data;
}
