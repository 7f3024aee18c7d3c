/*
 * Runs a gateway on port 21100 together with a terminal client that connects to the route server
 * on port 21101. This pairing lets downlink commands reach devices that are attached to gateway
 * channels. Unpack and template definitions are read as JSON and handed to the builder. Three
 * listeners handle connections, raw packets and template-matched "LOGIN_PROTOCOL" events, and each
 * one uses the shared terminal client or the logger.
 */
package io.github.calronex.examplate;

import com.fasterxml.jackson.core.type.TypeReference;

import io.github.calronex.command.terminal.TerminalClient;
import io.github.calronex.common.netty.NettyServer;
import io.github.calronex.common.utils.HexUtils;
import io.github.calronex.common.utils.JsonUtils;
import io.github.calronex.event.EventListener;
import io.github.calronex.gateway.GatewayBuilder;
import io.github.calronex.gateway.event.ConnectEvent;
import io.github.calronex.gateway.event.PacketEvent;
import io.github.calronex.gateway.event.TemplateEvent;
import io.github.calronex.gateway.unpack.data.UnpackData;
import io.github.calronex.template.TemplateData;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网关样例
 *
 */
public class GatewayExample {

    private static final Logger log = LoggerFactory.getLogger(GatewayExample.class);

    /**
     * 网关启动类
     *
     * @param args 执行参数
     */
    public static void main(String[] args) {
        // 启动终端客户端，连接命令服务器发送下行指令响应接收方
        TerminalClient terminalClient = new TerminalClient("终端1", "127.0.0.1", 21101);
        // The terminal client is started before the server is built, so the listeners that call it
        // already have a running client.
        terminalClient.start();

        String unpackJson = JsonRead.getProtoJson("unpack");
        String templateJson = JsonRead.getProtoJson("template");
        // If deserialization gives an empty Optional, null is passed to the builder instead of a
        // list. The same holds for the template list below.
        List<UnpackData> unpackDataList = JsonUtils.deserialize(unpackJson,
                new TypeReference<List<UnpackData>>() {
                }).orElse(null);
        List<TemplateData> templateDataList = JsonUtils.deserialize(templateJson,
                new TypeReference<List<TemplateData>>() {
                }).orElse(null);
        NettyServer server = new GatewayBuilder("测试网关", 21100)
                .unpack(unpackDataList)
                .template(templateDataList)
                // 订阅系统事件
                .subscribeSystem(new EventListener<ConnectEvent>() {
                    @Override
                    public void publish(ConnectEvent event) {
                        // 注册通道和设备id的映射
                        terminalClient.registerChannel("1111", event.getChannel());

                        log.info("ConnectEvent:{}", event.getType());
                    }
                })
                // 订阅原始报文事件
                .subscribeOrigin(new EventListener<PacketEvent>() {
                    @Override
                    public void publish(PacketEvent event) {
                        // 发送下行指令的响应
                        terminalClient.sendCmdResponse("1", new String(event.getData()));

                        log.info("PacketEvent:{}", HexUtils.getHexString(event.getData()));
                    }
                })
                // 订阅自定义事件
                .subscribeCustom("LOGIN_PROTOCOL", new EventListener<TemplateEvent>() {
                    @Override
                    public void publish(TemplateEvent event) {
                        // Only events under the custom key "LOGIN_PROTOCOL" reach this listener.
                        log.info("TemplateEvent:{}", JsonUtils.serialize(event.getTemplateResult()));
                    }
                })
                .build();
        server.start();
    }
}
