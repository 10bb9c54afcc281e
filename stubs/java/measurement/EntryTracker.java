// Stand-in for Firebase/GMS measurement (not available offline): tracks the current screen.
package measurement;

public final class EntryTracker extends Component {
    public volatile EntryInfo current;
}
