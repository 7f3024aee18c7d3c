/*
 * Starts the command route server on port 21101, the port both example clients connect to, with a
 * terminal mapping given as an anonymous class.
 */
package io.github.calronex.examplate;

import io.github.calronex.command.server.RouteServer;
import io.github.calronex.command.server.TerminalMapping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 路由服务样例
 *
 */
public class RouteServerExample {

    private static final Logger log = LoggerFactory.getLogger(GatewayExample.class);

    public static void main(String[] args) {
        RouteServer routeServer = new RouteServer(21101, new TerminalMapping() {
            @Override
            public String getTerminal(String deviceId) {
                return null;
            }
        });

        routeServer.start();
    }
}
