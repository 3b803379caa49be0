package com.galvemex.bigdata;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the big-data service that receives the data logger's event reports: a small HTTP
 * server on this machine (port 0 picks a free one). It records every POST that carries a token
 * and an API key (headers and JSON body) and answers 200; anything else gets 401.
 */
public final class EventReportServer {
    /** One received event report. */
    public static final class Report {
        public final Headers headers;
        public final String body;

        Report(Headers headers, String body) {
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Report> reports = new LinkedBlockingQueue<>();

    public EventReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::receive);
        server.start();
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The reports in the order they arrived. */
    public BlockingQueue<Report> getReports() { return reports; }

    public void stop() { server.stop(0); }

    private void receive(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        boolean isAccepted = exchange.getRequestMethod().equals("POST") && headers.getFirst("Authorization") != null && headers.getFirst("apikey") != null;
        if (isAccepted) {
            try (InputStream body = exchange.getRequestBody()) {
                reports.add(new Report(headers, new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            }
            System.out.println("(event report server: " + headers.getFirst("Payload-Type") + " report received)");
        }
        exchange.sendResponseHeaders(isAccepted ? 200 : 401, -1);
        exchange.close();
    }
}
