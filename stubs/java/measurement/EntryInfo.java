// Stand-in for Firebase/GMS measurement (not available offline): a screen, by name and class.
package measurement;

public final class EntryInfo {
    public final String name;
    public final String label;

    public EntryInfo(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
