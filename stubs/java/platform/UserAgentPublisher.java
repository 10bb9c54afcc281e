// Stand-in for Firebase's platforminfo.UserAgentPublisher, which is not served here.
package platform;

public interface UserAgentPublisher {
    String getUserAgent();
}
