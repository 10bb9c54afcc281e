/*
 * Singleton with no state; its single object comes from the nested InstanceHolder.
 */
package ads;

public final class SharedInstance {
    public static final SharedInstance instance = InstanceHolder.INSTANCE;

    public static final class InstanceHolder {
        public static final SharedInstance INSTANCE = new SharedInstance();
    }
}
