/*
 * Empty abstract base for Analytics implementations; it declares no members of its own.
 */
package app.analytics;

import measurement.Analytics;

public abstract class AnalyticsBase implements Analytics {
}
