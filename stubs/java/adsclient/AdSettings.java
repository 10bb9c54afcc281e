// Stand-in for the Google Mobile Ads SDK (not available offline): the settings handed to an ad
// web view's controller.
package adsclient;

public class AdSettings {
}
