#!/usr/bin/env bash
# Brings the aar libraries into the plain Maven build and runs Debian's aapt (Maven's
# generate-sources phase calls this). Unpacks each aar that maven-dependency-plugin copied to
# target/aars, puts its classes in target/classes, makes R for the app, for each aar's package and
# for com.sellevex.toolkit, writes BuildConfig, the resource package and the test_config.properties
# that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
target=$PWD/target
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
packages=com.sellevex.toolkit
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
done

for aar in "$target"/test-aars/*.aar; do
    unzip -qo -p "$aar" classes.jar > "$target/test-aar-classes.jar"
    unzip -qo "$target/test-aar-classes.jar" -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework_res" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"

mkdir -p "$gen/com/vallavel/app"
cat > "$gen/com/vallavel/app/BuildConfig.java" <<JAVA
package com.vallavel.app;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.vallavel.app";
    public static final String BUILD_TYPE = "debug";
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.vallavel.app
PROPS
