#!/bin/bash
# Part of the Maven build (generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aar-files, puts their classes on the class path (target/classes; the test-only ones in
# target/test-classes), and runs Debian's aapt once over the app's resources and every AAR's res/:
# R.java for com.zenvomex and each library package, the resource APK, and the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar-file, folder for its classes
    local dir="$T/aar/$(basename "$1" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    rm -rf "$2/module-info.class" "$2/META-INF/versions"
}

# AARs built on the old support library (aar-files/support) are first rewritten to AndroidX with the
# served jetifier-processor (build/Jetify.java), next to the others.
for aar in "$T"/aar-files/support/*.aar; do
    [ -f "$aar" ] && java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/aar-files/$(basename "$aar")"
done

overlays=()
packages=()
for aar in "$T"/aar-files/*.aar; do
    unpack "$aar" "$T/classes"
    dir="$T/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && overlays+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$T"/aar-files/test/*.aar; do
    unpack "$aar" "$T/test-classes"
done

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" src/main/assets
aapt package -f -m --auto-add-overlay \
    -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${overlays[@]}" \
    -A src/main/assets \
    -I "$FRAMEWORK" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$T/zenvomex.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/zenvomex.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zenvomex
EOF
