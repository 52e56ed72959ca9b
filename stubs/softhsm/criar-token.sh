#!/usr/bin/env bash
# Stand-in for the Chave Movel Digital token: makes a SoftHSM2 token, in the folder given (default
# stubs/target/softhsm), holding a test signature key and its certificate with CKA_ID 01 and no label.
# Writes <folder>/softhsm2.conf: export SOFTHSM2_CONF=<folder>/softhsm2.conf before using it.
set -euo pipefail
pasta=$(realpath -m "${1:-$(dirname "$0")/../target/softhsm}")
pin=${PKCS11_PIN:-1234}
rm -rf "$pasta" && mkdir -p "$pasta/tokens"
printf 'directories.tokendir = %s/tokens\nobjectstore.backend = file\n' "$pasta" > "$pasta/softhsm2.conf"
export SOFTHSM2_CONF="$pasta/softhsm2.conf"
softhsm2-util --init-token --free --label CMD --so-pin 87654321 --pin "$pin" >/dev/null
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=Chave Movel Digital de teste/O=UbiCid stubs/C=PT" \
    -keyout "$pasta/chave.pem" -outform DER -out "$pasta/certificado.der" 2>/dev/null
openssl pkcs8 -topk8 -nocrypt -in "$pasta/chave.pem" -out "$pasta/chave.p8"
softhsm2-util --import "$pasta/chave.p8" --token CMD --id 01 --label "" --pin "$pin" >/dev/null
pkcs11-tool --module /usr/lib/softhsm/libsofthsm2.so --token-label CMD --login --pin "$pin" \
    --write-object "$pasta/certificado.der" --type cert --id 01 >/dev/null
rm -f "$pasta/chave.pem" "$pasta/chave.p8"
echo "$pasta/softhsm2.conf"
