/*
 * Sends a command to device "1111" every ten seconds through an application client on local port
 * 21101, which is the port the route server example listens on. Results arrive through a callback
 * and are logged as JSON.
 */
package io.github.calronex.examplate;

import io.github.calronex.command.Command;
import io.github.calronex.command.DownResult;
import io.github.calronex.command.application.ApplicationClient;
import io.github.calronex.command.application.ResultHandler;
import io.github.calronex.common.utils.JsonUtils;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 应用客户端样例
 *
 */
public class ApplicationClientExample {

    private static final Logger log = LoggerFactory.getLogger(GatewayExample.class);

    public static void main(String[] args) throws InterruptedException {
        ApplicationClient applicationClient = new ApplicationClient("openapi", "127.0.0.1", 21101);
        // The client is started once, before the loop, and each send below goes through it.
        applicationClient.start();

        while (true) {
            Command command = new Command();
            command.setDeviceId("1111");
            command.setCommandId("1");
            command.setData(new byte[]{0x1, 0x2, 0x3});
            // The wait comes before each send, so the first command goes out ten seconds after
            // start. The loop never ends.
            TimeUnit.SECONDS.sleep(10);

            applicationClient.sendCmdAsync(command, new ResultHandler() {
                @Override
                public void onMsg(DownResult downResult) {
                    log.info("指令结果:{}", JsonUtils.serialize(downResult));

                }
            });
        }
    }
}
