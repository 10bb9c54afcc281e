// Stand-in for Firebase/GMS measurement (not available offline): a stored user property.
package measurement;

public final class UserProperty {
    public final String name;
    public final Object value;
    public final String origin;
    public final long setTimestamp;

    public UserProperty(String name, Object value, String origin, long setTimestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.setTimestamp = setTimestamp;
    }

    public Object getValue() {
        return value;
    }
}
