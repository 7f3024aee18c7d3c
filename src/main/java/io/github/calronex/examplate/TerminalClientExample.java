package io.github.calronex.examplate;

import io.github.calronex.command.terminal.TerminalClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 终端客户端样例
 *
 */
public class TerminalClientExample {

    private static final Logger log = LoggerFactory.getLogger(GatewayExample.class);

    public static void main(String[] args) {
        // Uses the same name, host and port as the terminal client in GatewayExample.
        TerminalClient terminalClient = new TerminalClient("终端1", "127.0.0.1", 21101);
        terminalClient.start();
    }
}
