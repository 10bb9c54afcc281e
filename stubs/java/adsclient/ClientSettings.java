// Stand-in for the Google Mobile Ads SDK (not available offline): the ads client settings; its
// flags are the one ads flag reader, y5.t_2.d.c.
package adsclient;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final y5.t_2.Flags flags = y5.t_2.d.c;
}
