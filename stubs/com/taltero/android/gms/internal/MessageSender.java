// Stand-in for the services SDK's MessageSender (com.taltero.android.gms.internal.MessageSender): how a channel
// numbers its requests and sends its messages to the receiver.
package com.taltero.android.gms.internal;

import java.io.IOException;

public interface MessageSender {

    long nextRequestId();

    void sendMessage(String namespace, String message, long requestId, String destinationId) throws IOException;
}
