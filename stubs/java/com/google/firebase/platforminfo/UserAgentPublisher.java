// Stand-in for Firebase's platforminfo.UserAgentPublisher, which is not served here.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
