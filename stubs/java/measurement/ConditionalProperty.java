// Stand-in for Firebase/GMS measurement (not available offline): a conditional user property.
package measurement;

public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserProperty attribute;
    public final long creationTimestamp;

    public ConditionalProperty(String appId, String origin, UserProperty attribute, long creationTimestamp) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
    }
}
