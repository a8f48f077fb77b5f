#!/usr/bin/env bash
# Starts the mod in the stand-in loader: ./start.sh, ./start.sh client, or ./start.sh data DIR.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests process-classes
exec java -javaagent:target/create_resonant_synthesis-1.0.0-agent.jar -cp "target/classes:$(cat target/classpath.txt)" net.neoforged.fml.ModLoader "$@"
