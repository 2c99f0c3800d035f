/*
 * Drives the app's secure WebSocket client against a local TLS server under Robolectric.
 * ChatServer records each handshake's Authorization header and each text it receives. ChatDraft
 * answers a handshake whose token differs from TOKEN with a raw 401. The tests watch the client
 * through two queues, fed by the socket-state observable and by EventBus, and cover queued sends,
 * refused tokens, a close from the server and the reconnect limit.
 */
package by.zenvelia.app.utils.message_parser

import by.zenvelia.app.App
import by.zenvelia.app.BuildConfig
import by.zenvelia.app.db.profile.ProfileHelper
import by.zenvelia.app.entity.Profile
import by.zenvelia.app.entity.eventbus.ConnectionEventBus
import by.zenvelia.app.interfaces.IOfflineServiceAction
import by.zenvelia.app.observer.Observers
import by.zenvelia.app.services.WssManager
import by.zenvelia.app.utils.Enums.CONNECTION_STATUS
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.KeyStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.Handshakedata
import org.java_websocket.handshake.ServerHandshakeBuilder
import org.java_websocket.server.DefaultSSLWebSocketServerFactory
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WssClientTest {
    /**
     * Built with the test instance. That forces tls, and with it the default SSL context, before
     * any client connects.
     */
    private val server = ChatServer()
    private val states = LinkedBlockingQueue<CONNECTION_STATUS>()
    private val lost = LinkedBlockingQueue<ConnectionEventBus.CONNECTION>()
    private val subs = CompositeDisposable()
    private val profile = ProfileHelper(App.getInstance()).apply { profile = Profile("u1") }

    @Before
    fun setUp() {
        subs.add(Observers.socketState.subscribe { states.add(it) })
        EventBus.getDefault().register(this)
        server.start()
        // Waits up to five seconds for onStart, so a test never dials a server that is not yet
        // listening.
        server.started.await(5, SECONDS)
    }

    @After
    fun tearDown() {
        subs.dispose()
        EventBus.getDefault().unregister(this)
        server.stop(1000)
    }

    @Subscribe
    fun onConnection(event: ConnectionEventBus) {
        lost.add(event.connection)
    }

    @Test
    fun queuedActionAndMessagesAreSentOnConnectActionsFirst() {
        profile.sessionToken = TOKEN
        val client = WssManager.getInstance().client
        // Sending with no socket returns false, and that text is not among the first three
        // messages the server gets.
        assertFalse(client.send("nowhere"))
        client.setActionMessage("second")
        client.setActionMessage("first")
        client.setAction(object : IOfflineServiceAction() {
            override fun onServiceConnected(manager: WssManager) {
                manager.client.send("action")
            }
        })
        client.createWebSocket(profile, "test")
        assertEquals("Bearer $TOKEN", server.auth.poll(5, SECONDS))
        // The connect action's send arrives before the queued action messages, which keep the
        // order they were queued in.
        assertEquals(listOf("action", "second", "first"), List(3) { server.received.poll(5, SECONDS) })
        client.fullClose("test")
        assertFalse(client.isAlive)
    }

    @Test
    fun unauthorizedHandshakeBansProfileAndDropsSession() {
        profile.sessionToken = "expired"
        // The asserts right after the call require the 401 to be handled before createWebSocket
        // returns: the ban time lies in the future and the token is cleared.
        WssClient().createWebSocket(profile, "test")
        assertTrue(profile.timeBan > System.currentTimeMillis())
        assertNull(profile.sessionToken)
    }

    @Test
    fun liveSocketDeliversTextAndServerCloseFinalizesWithoutReconnect() {
        profile.sessionToken = TOKEN
        val texts = LinkedBlockingQueue<String>()
        subs.add(WssManager.getInstance().messages.subscribe { texts.add(it) })
        val client = WssClient()
        client.createWebSocket(profile, "first")
        // Drains earlier states until CONNECTED arrives.
        while (states.poll(5, SECONDS) != CONNECTION_STATUS.CONNECTED) Unit
        // A second create while connected must not open another socket, because the server still
        // expects exactly one connection below.
        client.createWebSocket(profile, "second")
        server.connections.single().send("hello")
        assertEquals("hello", texts.poll(5, SECONDS))
        server.connections.single().close()
        // A close from the server yields DISCONNECTED, then an EventBus LOST, then FINALIZED. No
        // further state arrives within a second, so no reconnect starts.
        assertEquals(CONNECTION_STATUS.DISCONNECTED, states.poll(5, SECONDS))
        assertEquals(ConnectionEventBus.CONNECTION.LOST, lost.poll(5, SECONDS))
        assertEquals(CONNECTION_STATUS.FINALIZED, states.poll(5, SECONDS))
        assertNull(states.poll(1, SECONDS))
    }

    @Test
    fun failedConnectionRetriesUpToLimit() {
        // With no server to reach, every attempt fails. The count runs right after the call, so
        // all attempts must happen before createWebSocket returns.
        server.stop(1000)
        profile.sessionToken = TOKEN
        WssClient().createWebSocket(profile, "test")
        assertEquals(BuildConfig.RECONNECT_LIMIT, states.count { it == CONNECTION_STATUS.CONNECTION_IN_PROGRESS })
    }

    /**
     * Binds loopback port 443 with ChatDraft as its only draft.
     */
    class ChatServer : WebSocketServer(InetSocketAddress("127.0.0.1", 443), listOf(ChatDraft())) {
        val started = CountDownLatch(1)
        val auth = LinkedBlockingQueue<String>()
        val received = LinkedBlockingQueue<String>()

        init {
            setWebSocketFactory(DefaultSSLWebSocketServerFactory(tls))
            // Lets each test's server bind port 443 again while the previous socket lingers after
            // stop.
            isReuseAddr = true
        }

        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            auth.add(handshake.getFieldValue("Authorization"))
        }
        override fun onMessage(conn: WebSocket, message: String) {
            received.add(message)
        }
        override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) = Unit
        override fun onError(conn: WebSocket?, ex: Exception) = Unit
    }

    /** Answers 401 to a handshake without the valid token, as the chat server does. */
    class ChatDraft : Draft_6455() {
        private var denied = false

        /**
         * The library copies the draft for each connection, so denied belongs to a single
         * handshake.
         */
        override fun copyInstance() = ChatDraft()
        /**
         * Decides the denial while the response is built. createHandshake runs afterwards and
         * reads the flag.
         */
        override fun postProcessHandshakeResponseAsServer(request: ClientHandshake, response: ServerHandshakeBuilder) =
            super.postProcessHandshakeResponseAsServer(request, response)
                .also { denied = request.getFieldValue("Authorization") != "Bearer $TOKEN" }
        override fun createHandshake(handshake: Handshakedata): List<ByteBuffer> =
            if (!denied) super.createHandshake(handshake)
            else listOf(ByteBuffer.wrap("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".toByteArray()))
    }

    companion object {
        const val TOKEN = "tok"

        /** Server context with a fresh chat.example certificate; the client's default context trusts it. */
        val tls: SSLContext by lazy {
            // Reserves a unique name, then deletes the file so keytool creates the keystore itself
            // instead of meeting an empty file.
            val file = File.createTempFile("chat", ".p12").apply { delete(); deleteOnExit() }
            // Runs the JDK's keytool to generate an EC key pair and a self-signed certificate with
            // a matching subject alternative name. waitFor blocks until it finishes.
            ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "EC",
                "-alias", "chat", "-dname", "CN=chat.example", "-ext", "SAN=dns:chat.example",
                "-keystore", file.path, "-storepass", "secret", "-keypass", "secret")
                .inheritIO().start().waitFor()
            val ks = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "secret".toCharArray()) } }
            val kmf = KeyManagerFactory.getInstance("SunX509").apply { init(ks, "secret".toCharArray()) }
            // The same keystore feeds the trust managers, so trust is limited to this one
            // certificate.
            val tmf = TrustManagerFactory.getInstance("PKIX").apply { init(ks) }
            // This changes the default for the whole JVM, not only for this test class.
            SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) })
            // The server side gets a separate context built from the key managers with default
            // trust.
            SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        }
    }
}
