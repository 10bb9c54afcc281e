// Stand-in for the Google Mobile Ads SDK (not available offline): OnInitializationCompleteListener.
package adsinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}
