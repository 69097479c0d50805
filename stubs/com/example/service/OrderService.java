/*
 * Stand-in for the back-end SOAP service OrderService, a server that can't be had here. A small
 * SOAP 1.1 server on 127.0.0.1 with the four operations the app calls: login, getSystemConfig,
 * getFeedback and getModifyPassword. The first parameter and the answer are encrypted with the
 * app's own Des3. Accounts ("account.<name>=<password>"), the offered version (versionCode,
 * versionName, updateFile) and received feedback ("feedback.<n>") are kept in a properties file
 * that it reads and writes. The app is pointed at it with the system property obvorix.service.url.
 *
 * Run alone: OrderService <data file> [port]
 */
package com.example.service;

import com.obvorix.util.Des3;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OrderService implements HttpHandler {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SERVICE_PATH = "/mobile/services/OrderService";
    private static final String UPDATE_PATH = "/mobile/update.apk";

    private final File dataFile;
    private final Properties data = new Properties();
    private HttpServer server;
    private String base;

    public OrderService(File dataFile) throws IOException {
        this.dataFile = dataFile;
        if (dataFile.exists()) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), "utf-8")) {
                data.load(in);
            }
        }
    }

    /** Listens on 127.0.0.1 (port 0 takes a free one) and returns the service's URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base + SERVICE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        OrderService service = new OrderService(new File(args[0]));
        String url = service.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("OrderService at " + url + " (-Dobvorix.service.url=" + url + ")");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (UPDATE_PATH.equals(exchange.getRequestURI().getPath())) {
                String file = data.getProperty("updateFile");
                if (file == null || !new File(file).isFile()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/vnd.android.package-archive",
                            Files.readAllBytes(new File(file).toPath()));
                }
                return;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Element call = firstElement(body);
            Element param = firstElement(call);
            String method = call.getLocalName();
            String request = Des3.decode(param.getTextContent());
            System.out.println("OrderService: " + method + " " + request);
            // getSystemConfig's parameter is plain text, the others are JSON
            JSONObject answer = answer(method, request.startsWith("{") ? new JSONObject(request) : new JSONObject());
            String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                    + "\"><soap:Body><ns:" + method + "Response xmlns:ns=\"" + call.getNamespaceURI()
                    + "\"><return>" + Des3.encode(answer.toString()) + "</return></ns:" + method
                    + "Response></soap:Body></soap:Envelope>";
            send(exchange, 200, "text/xml;charset=utf-8", xml.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private synchronized JSONObject answer(String method, JSONObject request) throws Exception {
        JSONObject answer = new JSONObject();
        String account = request.optString("salesManAccount");
        String password = data.getProperty("account." + account);
        boolean known = password != null && password.equals(request.optString("salesManPassword"));
        if ("login".equals(method)) {
            if (known) {
                answer.put("salesManAccount", account).put("salesManPassword", password)
                        .put("user", account).put("loginMode", request.optString("loginMode"));
                if (data.getProperty("fuelTypeList") != null) {
                    answer.put("fuelTypeList", new JSONArray(data.getProperty("fuelTypeList")));
                }
                return ok(answer, "登录成功");
            }
            return error(answer, "0001", "用户名或密码错误");
        } else if ("getSystemConfig".equals(method)) {
            return answer.put("versionCode", Integer.parseInt(data.getProperty("versionCode", "1")))
                    .put("versionName", data.getProperty("versionName", "1.0"))
                    .put("versionURL", base + UPDATE_PATH);
        } else if ("getFeedback".equals(method)) {
            int n = 1;
            while (data.containsKey("feedback." + n)) {
                n++;
            }
            JSONObject feedback = new JSONObject().put("salesManAccount", account)
                    .put("senderAdd", request.optString("senderAdd"))
                    .put("subject", request.optString("subject")).put("advice", request.optString("advice"));
            data.setProperty("feedback." + n, feedback.toString());
            save();
            // the answer echoes what was sent, as FeedBackActivity reads it back
            return ok(new JSONObject(request.toString()), "提交成功，感谢您的反馈");
        } else if ("getModifyPassword".equals(method)) {
            if (!known) {
                return error(answer, "0002", "原密码错误");
            }
            String newPassword = request.optString("newPassword");
            data.setProperty("account." + account, newPassword);
            save();
            answer.put("username", account).put("password", newPassword).put("newPassword", newPassword)
                    .put("loginMode", request.optString("loginMode"));
            return ok(answer, "密码修改成功");
        }
        return error(answer, "9999", "未知的操作：" + method);
    }

    private static JSONObject ok(JSONObject answer, String message) throws Exception {
        return answer.put("errorCode", "0000").put("errorMessage", message);
    }

    private static JSONObject error(JSONObject answer, String code, String message) throws Exception {
        return answer.put("errorCode", code).put("errorMessage", message);
    }

    private static Element firstElement(Node parent) {
        Node node = parent.getFirstChild();
        while (node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private void save() throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(dataFile), "utf-8")) {
            data.store(out, "OrderService stand-in data");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
