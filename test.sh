#!/bin/bash
mvn -q -B compile && echo || exit 1
run() {
	mvn exec:java -Dexec.mainClass=io.github.calronex.examplate.$1 >target/$1.log 2>&1 &
	for i in {1..60}; do grep -q "$2" target/$1.log && break; sleep 1; done
}
run RouteServerExample 已启动
printf '\0\0\0\21\5r\1\0\14java.net.URL' >/dev/tcp/127.0.0.1/21101
run GatewayExample 已启动
exec 3<>/dev/tcp/127.0.0.1/21100
run ApplicationClientExample
read -t 60 -N 3 -u 3 && echo ok >&3
sleep 3
kill $(jobs -p)
if grep -q '"data":"ok"' target/ApplicationClientExample.log && grep -q REJECTED target/RouteServerExample.log; then
	echo "1 passed, 0 failed"
else
	echo "0 passed, 1 failed"
	exit 1
fi
