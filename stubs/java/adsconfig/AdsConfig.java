// Stand-in for the Google Mobile Ads SDK (not available offline): the ads configuration; its flags
// are the one ads flag reader, y5.t_2.d.c.
package adsconfig;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final y5.t_2.Flags flags = y5.t_2.d.c;
}
