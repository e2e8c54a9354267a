#!/usr/bin/env bash
# Starts the stub server that stands in for the app's backend for local runs and tests.
# Usage: stubs/server/run.sh [port]   (default 8090; 0 = any free port). Prints "stub server on port N".
# Compiles stubs/server/java with javac against the Gson jar from ~/.m2 (no Maven build needed).
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
gson="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar}"
if [ ! -f "$gson" ]; then
  mvn -q -B dependency:get -Dartifact=com.google.code.gson:gson:2.8.5 >&2
fi
out="$(mktemp -d "${TMPDIR:-/tmp}/hnstudy-stubserver.XXXXXX")"
javac -nowarn -encoding UTF-8 --release 8 -cp "$gson" -d "$out" "$here"/java/stubserver/*.java >&2
exec java -Dstubserver.seed="$here/seed.json" -cp "$out:$gson" stubserver.StubServer "${1:-8090}"
