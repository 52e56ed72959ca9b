#!/usr/bin/env bash
# Starts UbiCid with the stand-ins of this folder (see README.md): the document repository on
# 127.0.0.1:8091 (its folder target/repositorio, seeded with amostras/1.pdf and 2.pdf as ids 1 and 2),
# the time-stamp server on 127.0.0.1:8092, the test card (cartao/), the OS store (keychain.p12) and,
# where SoftHSM2 is installed, the Chave Movel Digital token. Runs in this folder, with its settings.
set -euo pipefail
cd "$(dirname "$0")"
(cd .. && mvn -B -q -DskipTests install)
(cd ../app && mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt)
cp="../app/target/classes:$(cat ../app/target/classpath.txt)"
definicao() { grep "^$1=" ubicid.properties | cut -d= -f2-; }

mkdir -p target/repositorio
cp -n amostras/*.pdf target/repositorio/
trap 'kill $(jobs -p) 2>/dev/null' EXIT
java -cp "$cp" stubs.repositorio.ServidorRepositorio 8091 target/repositorio \
    "$(definicao repositorio.utilizador)" "$(definicao repositorio.senha)" &
java -cp "$cp" stubs.tsa.ServidorTsa 8092 &
if command -v softhsm2-util >/dev/null; then
    export SOFTHSM2_CONF=$(softhsm/criar-token.sh)
fi
java -Djava.security.properties=java.security -Dporeid.cartao=cartao -Dkeychain.p12=keychain.p12 \
    -Dkeychain.password=keychain-teste -Dpkcs11.pin=1234 -cp "$cp" com.calvodor.ubicid.UbiCid
