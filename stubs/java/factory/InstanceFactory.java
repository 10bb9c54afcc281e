// Stand-in for the Google Mobile Ads SDK (not available offline): a factory of new instances.
package factory;

public interface InstanceFactory {
    Object create();
}
