/*
 * Keeps a single WebSocket connection to the messaging server, tracks its status, holds actions
 * and outgoing texts until the link is up, and retries after failures. createWebSocket builds the
 * socket with a bearer token and registers a listener. onConnected marks the link CONNECTED and
 * drains both queues through runCustomActions. Error and disconnect callbacks mark it
 * DISCONNECTED, post a LOST event and hand off to reconnectLogic, which waits and rebuilds up to
 * BuildConfig.RECONNECT_LIMIT times. Every status change passes through setConnectionStatus, which
 * notifies Observers. A delayed check from startTimer restarts a connection left stuck in
 * progress, while FINALIZED marks a deliberate close that the disconnect callback ignores.
 */
package by.zenvelia.app.utils.message_parser;

import by.zenvelia.app.App;
import by.zenvelia.app.BuildConfig;
import by.zenvelia.app.db.profile.ProfileHelper;
import by.zenvelia.app.entity.Profile;
import by.zenvelia.app.entity.eventbus.ConnectionEventBus;
import by.zenvelia.app.interfaces.IOfflineServiceAction;
import by.zenvelia.app.observer.Observers;
import by.zenvelia.app.services.WssManager;
import by.zenvelia.app.utils.Enums;
import by.zenvelia.app.utils.Utils;

import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.neovisionaries.ws.client.StatusLine;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.greenrobot.eventbus.EventBus;

public class WssClient {

    /**
     * Milliseconds; used both as the factory's connect timeout and as the age after which
     * createWebSocket treats a pending attempt as stuck.
     */
    private static final int CONNECTION_TIMEOUT = 7000;
    private static final long LIVE_TIME = 10;
    /**
     * Seconds the freeze check waits after connect() returns: LIVE_TIME 10 doubled gives 20.
     */
    private static final long CHECKER_TIME = LIVE_TIME * 2;
    /**
     * Holds the pending freeze-check subscription so startTimer and closeConnection can cancel it.
     */
    private Disposable disposable;
    /**
     * Actions waiting for a live connection; a PriorityQueue polls them in natural ordering, not
     * in arrival order.
     */
    private Queue<IOfflineServiceAction> queuedActions = new PriorityQueue<>();
    /**
     * Outgoing texts, kept in arrival order until the socket is CONNECTED.
     */
    private Queue<String> queuedMessages = new ArrayDeque<>();
    private WebSocket mWebSocketClient;
    /**
     * Consecutive reconnect attempts; reset to 0 on connect and whenever reconnectLogic finds
     * nothing to do.
     */
    private int reconnectCount = 0;
    /**
     * Wall-clock milliseconds when the current attempt began; both stuck-connection checks measure
     * from it.
     */
    private long connectionStarted = 0L;
    private Enums.CONNECTION_STATUS connectionStatus;

    public WssClient() {
        // Starting as FINALIZED means reconnectLogic never rebuilds until createWebSocket is
        // called explicitly.
        setConnectionStatus(Enums.CONNECTION_STATUS.FINALIZED);
    }

    /**
     * Queues, then drains at once: when connected, the action runs on the caller's thread before
     * this returns. An exception thrown by the action is printed, and that action is already gone
     * from the queue.
     */
    public synchronized void setAction(IOfflineServiceAction customAction) {
        try {
            queuedActions.add(customAction);
            runCustomActions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void setActionMessage(String message) {
        queuedMessages.add(message);
        runCustomActions();
    }

    /**
     * Drains actions first, then messages, and stops as soon as isAlive turns false, so leftovers
     * wait for the next onConnected. It runs both from callers and from the socket's listener
     * thread; synchronized keeps the two from draining at the same time.
     */
    private synchronized void runCustomActions() {
        while (!queuedActions.isEmpty() && isAlive()) {
            IOfflineServiceAction customAction = queuedActions.poll();
            if (customAction != null) {
                // Each action receives the WssManager singleton.
                customAction.onServiceConnected(WssManager.getInstance());
            } else {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "cannot run custom action queue, socket connected: " + isAlive() + ", action: " + customAction);
            }
        }

        while (!queuedMessages.isEmpty() && isAlive()) {
            String queuedMessage = queuedMessages.poll();
            if (queuedMessage != null) {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SENDING QUEUE: " + queuedMessage);
                send(queuedMessage);
            } else {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "cannot run custom action queue, socket connected: " + isAlive() + ", action: " + queuedMessage);
            }
        }
    }

    /**
     * Allows only one socket at a time: while a client exists, this returns unless its attempt has
     * been pending longer than CONNECTION_TIMEOUT. A failure to read the profile aborts with no
     * retry.
     */
    public synchronized void createWebSocket(ProfileHelper profile, String cause) {
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "createWebSocket() by " + cause);
        Profile user;
        try {
            user = profile.getProfile();
        } catch (Exception e) {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "get profile exception, cannot create wss");
            return;
        }

        if (mWebSocketClient != null) {
            // DEBUG SOCKET PROGRESS HANDLE BUG
            {
                // Example: an attempt started at 1000 ms and now is 8500 ms, so 1000 + 7000 <
                // 8500. The old socket is torn down and this method recurses; fullClose nulled the
                // field, so the recursion goes straight to building a new socket.
                if (connectionStatus == Enums.CONNECTION_STATUS.CONNECTION_IN_PROGRESS && connectionStarted + CONNECTION_TIMEOUT < System.currentTimeMillis()) {
                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "socket timeout bug solver inited");
                    fullClose("PROGRESS CHECKER");
                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "socket timeout bug solver finished");
                    createWebSocket(profile, "PROGRESS CHECKER");
                    return;
                }
            }
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "wss not null, awaiting previous result");
            return;
        }

        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "initiating server wss");
        String uri;
        final String token = profile.getSessionToken();
        // Stamped before the status change, so the stuck checks never measure from an earlier
        // attempt.
        connectionStarted = System.currentTimeMillis();
        uri = "https://chat.example/api/v1.2/ws/messages";
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "connecting socket " + uri);
        // Set before connect() so that a concurrent createWebSocket sees the pending attempt and
        // waits.
        setConnectionStatus(Enums.CONNECTION_STATUS.CONNECTION_IN_PROGRESS);
        try {
            WebSocketFactory factory = new WebSocketFactory();
            factory.setConnectionTimeout(CONNECTION_TIMEOUT);

            mWebSocketClient = factory.createSocket(uri);
            // The session token travels as a bearer header on the handshake request.
            mWebSocketClient.addHeader("Authorization", "Bearer " + token);
            mWebSocketClient.addListener(new WebSocketAdapter() {
                @Override
                public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "Connected!");
                    // Status goes first so isAlive is already true when runCustomActions drains
                    // the queues.
                    setConnectionStatus(Enums.CONNECTION_STATUS.CONNECTED);
                    reconnectCount = 0;
                    runCustomActions();
                }

                @Override
                public void onConnectError(WebSocket websocket,
                                           WebSocketException exception) {
                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError RECEIVED (onConnectError): " + exception.getMessage());
                    setConnectionStatus(Enums.CONNECTION_STATUS.DISCONNECTED);
                    EventBus.getDefault().post(new ConnectionEventBus(ConnectionEventBus.CONNECTION.LOST));
                    // The profile is captured from the enclosing call; false makes reconnectLogic
                    // close the socket and wait 7 s first.
                    reconnectLogic(profile, false);
                }

                @Override
                public void onDisconnected(WebSocket websocket,
                                           WebSocketFrame serverCloseFrame,
                                           WebSocketFrame clientCloseFrame,
                                           boolean closedByServer) {

                    // fullClose sets FINALIZED before it disconnects, so a deliberate close lands
                    // here and neither posts LOST nor reconnects.
                    if (connectionStatus == Enums.CONNECTION_STATUS.FINALIZED) {
                        //нас уже закрыли, покончено с жизнью, не следует дальше продолжать (так как происходит предварительное закрытие сокета без коннекта)
                        return;
                    }

                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET OnClose RECEIVED, remote: " + closedByServer);
                    setConnectionStatus(Enums.CONNECTION_STATUS.DISCONNECTED);
                    EventBus.getDefault().post(new ConnectionEventBus(ConnectionEventBus.CONNECTION.LOST));

                    // Closes from the client side or the network retry. A close started by the
                    // server finalizes the client, which stays down until createWebSocket is
                    // called again.
                    if (!closedByServer) {
                        reconnectLogic(profile, false);
                    } else {
                        fullClose("SERVER");
                    }

                }

                @Override
                public void onError(WebSocket websocket, WebSocketException cause) {
                    App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError RECEIVED (onError): " + cause.getMessage());
                    setConnectionStatus(Enums.CONNECTION_STATUS.DISCONNECTED);
                    EventBus.getDefault().post(new ConnectionEventBus(ConnectionEventBus.CONNECTION.LOST));
                    reconnectLogic(profile, false);
                }

                @Override
                public void onTextMessage(WebSocket ws, String message) {
                    // Every incoming text frame is handed to WssManager unparsed.
                    WssManager.getInstance().onConnectMessage(message);
                }
            });
            mWebSocketClient.connect();
            // The check is armed only after connect() returns without throwing.
            startTimer(profile);
        } catch (OpeningHandshakeException e) {
            // A violation against the WebSocket protocol was detected
            // during the opening handshake.

            // Status line.
            StatusLine sl = e.getStatusLine();
            // 3xx codes log the redirect target only. 401, 403 and 409 set a ban time and call
            // Utils.noAuth, and other codes are only logged. No path here reconnects, and
            // mWebSocketClient stays set with status CONNECTION_IN_PROGRESS. A later
            // createWebSocket therefore proceeds only after CONNECTION_TIMEOUT has passed.
            int statusCode = sl.getStatusCode();
            if (statusCode >= 300 && statusCode <= 399) {
                String newLocation = e.getHeaders().get("Location").get(0);
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError GLOBAL1: " + newLocation);
            } else {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError GLOBAL2: " + sl.toString());
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError GLOBAL2: " + e.getHeaders().toString());
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError GLOBAL2: " + e.toString());
                if (statusCode == 401 || statusCode == 403 || statusCode == 409) { // ошибка токена новый нужен или другое устройство - сброс сессии с обновлением страницы
                    profile.setTimeBan();
                    Utils.noAuth(profile);
                }
            }
        } catch (Exception e) {
            // Logging is wrapped so that a failure in it cannot skip the teardown and retry below.
            try {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "SOCKET onError GLOBAL: " + e.getMessage());
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // fullClose marks FINALIZED and nulls the socket. The status is then set to
            // DISCONNECTED so that the final check in reconnectLogic allows a new attempt, and
            // true skips the 7 s wait.
            fullClose("GLOBAL ERROR");
            setConnectionStatus(Enums.CONNECTION_STATUS.DISCONNECTED);
            reconnectLogic(profile, true);
        }

    }

    /**
     * Returns false without queueing when the link is down; callers that need the text delivered
     * after a reconnect use setActionMessage instead.
     */
    public boolean send(String message) {
        if (isAlive()) {
            mWebSocketClient.sendText(message);
            if (message != null && message.contains("\"type\":\"M")) {
                App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "Restart timer");
            }
            return true;
        } else {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "NOT SENT, NOWHERE TO SEND MESSAGE!");
        }
        return false;
    }

    public boolean isAlive() {
        return connectionStatus == Enums.CONNECTION_STATUS.CONNECTED && mWebSocketClient != null;
    }

    /**
     * Drops only pending actions; queued messages are kept.
     */
    public synchronized void removeCustomAction() {
        queuedActions.clear();
    }

    /**
     * FINALIZED is set before disconnect so the resulting onDisconnected returns early. Nulling
     * the field lets the next createWebSocket build a fresh socket instead of waiting.
     */
    public synchronized void fullClose(String cause) {
        try {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "full close() by " + cause);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setConnectionStatus(Enums.CONNECTION_STATUS.FINALIZED);
        closeConnection();
        mWebSocketClient = null;
    }

    /**
     * Replaces any earlier check, so at most one stays pending. Example: an attempt starts at 0
     * and the check fires at 20 000 ms. If the status is still CONNECTION_IN_PROGRESS, 20000 >
     * 14000 and the socket is rebuilt. RxJava's delay runs the lambda on its computation scheduler
     * by default.
     */
    public void startTimer(ProfileHelper profile) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Maybe.empty()
                .delay(CHECKER_TIME, TimeUnit.SECONDS)
                .doOnComplete(() -> {
                    if (connectionStatus == Enums.CONNECTION_STATUS.CONNECTION_IN_PROGRESS && System.currentTimeMillis() - connectionStarted > 14000L) {
                        fullClose("FREEZE SOLVER");
                        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "socket waked up after freeze");
                        createWebSocket(profile, "FREEZE SOLVER");
                    }
                }).subscribe();
    }

    /**
     * Leaves the status and the field alone; callers set those themselves.
     */
    private synchronized void closeConnection() {
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "closeConnection()");
        if (mWebSocketClient != null) {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "closing wss");
            mWebSocketClient.disconnect();
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "wss closed");
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * start is true on the path where the first attempt failed, which skips the close and the
     * wait; listener callbacks pass false. When connected or in progress, it returns without
     * counting. The 7 s sleep holds this object's lock, so other synchronized calls such as
     * setAction wait until it ends.
     */
    private synchronized void reconnectLogic(ProfileHelper profile, boolean start) {
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "reconnectLogic(" + start + ")");
        if (connectionStatus == Enums.CONNECTION_STATUS.CONNECTED || connectionStatus == Enums.CONNECTION_STATUS.CONNECTION_IN_PROGRESS) {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", connectionStatus + ", reconnection start stop");
            reconnectCount = 0;
            return;
        }
        if (!start) {
            closeConnection();
            try {
                Thread.sleep(7000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        reconnectCount++;
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "reconnect count: " + reconnectCount);
        // If the limit were 3, counts 1 and 2 would rebuild, and count 3 would stop. The counter
        // keeps its value until a connect or an early return resets it.
        if (reconnectCount >= BuildConfig.RECONNECT_LIMIT) {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "reconnect limit reached, stop reconnecting");
            return;
        }

        // The status can change during the sleep; a fullClose meanwhile leaves FINALIZED and halts
        // the retry. The field is nulled so that createWebSocket builds a socket instead of
        // waiting on the old one.
        if (connectionStatus != Enums.CONNECTION_STATUS.FINALIZED && connectionStatus != Enums.CONNECTION_STATUS.CONNECTED && connectionStatus != Enums.CONNECTION_STATUS.CONNECTION_IN_PROGRESS) {
            mWebSocketClient = null;
            createWebSocket(profile, "RECONNECT");
        } else {
            App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", connectionStatus + ", reconnection proceed stop");
            reconnectCount = 0;
        }
    }

    /**
     * Every status change goes through here, so Observers sees each transition, including repeats
     * of the same value.
     */
    private void setConnectionStatus(Enums.CONNECTION_STATUS connectionStatus) {
        App.LOG(App.getInstance(), Enums.LOG_TYPE.MESSAGE_SERVICE, "WSS", "connection status changed: " + connectionStatus.name());
        this.connectionStatus = connectionStatus;
        Observers.Companion.socketStateChanged(this.connectionStatus);
    }

    private class NaiveSSLContext {
        /**
         * A naive {@link TrustManager} implementation that trusts all
         * server certificates.
         */
        private class NaiveTrustManager implements X509TrustManager {

            @Override
            public void checkClientTrusted(
                    X509Certificate[] chain, String authType) {
                // Intentionally left blank.
            }

            @Override
            public void checkServerTrusted(
                    X509Certificate[] chain, String authType) {
                // Intentionally left blank.
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        }

        public NaiveSSLContext() {
        }

        /**
         * Equivalent to {@code SSLContext.getInstance(protocol)}.
         */
        public SSLContext getInstance(String protocol)
                throws NoSuchAlgorithmException {
            return init(SSLContext.getInstance(protocol));
        }

        /**
         * Equivalent to {@code SSLContext.getInstance(protocol, provider)}.
         */
        public SSLContext getInstance(String protocol, Provider provider)
                throws NoSuchAlgorithmException {
            return init(SSLContext.getInstance(protocol, provider));
        }

        /**
         * Equivalent to {@code SSLContext.getInstance(protocol, provider)}.
         */
        public SSLContext getInstance(String protocol, String provider)
                throws NoSuchAlgorithmException, NoSuchProviderException {
            return init(SSLContext.getInstance(protocol, provider));
        }

        private SSLContext init(SSLContext context) {
            try {
                context.init(null, new TrustManager[]{new NaiveTrustManager()}, null);
            } catch (KeyManagementException e) {
                throw new RuntimeException("Failed to initialize an SSLContext.", e);
            }
            return context;
        }
    }
}
