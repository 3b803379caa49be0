#!/usr/bin/env bash
# The start command: builds the app and runs it under Robolectric (host/Start.kt), reading one
# action per line from standard input. Pictures of the screens go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.galvemex.mobileapps.host.Start
