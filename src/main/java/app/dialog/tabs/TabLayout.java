package app.dialog.tabs;

/**
 * Material's TabLayout listener and tab under the shrunk names TabSelectedListener was written
 * against, bridged onto the real ones: d_2 is OnTabSelectedListener (a = reselected,
 * b = unselected, c = selected) and f_2 is the selected Tab (d = its position).
 */
public final class TabLayout {
    private TabLayout() {
    }

    public interface d_2 extends com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        void a();

        void b();

        void c(f_2 tab);

        @Override
        default void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            c(tab == null ? null : new f_2(tab.getPosition()));
        }

        @Override
        default void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            b();
        }

        @Override
        default void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            a();
        }
    }

    public static final class f_2 {
        public final int d;

        public f_2(int position) {
            this.d = position;
        }
    }
}
