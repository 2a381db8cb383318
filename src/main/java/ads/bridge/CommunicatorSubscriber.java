/*
 * AppLovin communicator subscriber that reports the id given at construction. Any message it
 * receives is ignored.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    public final String communicatorId;

    public CommunicatorSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    public final String getCommunicatorId() {
        return communicatorId;
    }

    public final void onMessageReceived(final AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
