#!/usr/bin/env bash
# Resource step of the Maven build (phase generate-sources), run from the project root.
# - unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes into target/classes,
#   its res (rewritten where Debian's aapt v1 can't read it) under target/aar-res;
# - runs aapt over src/main/res and every AAR's res: R.java and the resources apk Robolectric reads;
# - writes R for the other packages the code imports and for each AAR package;
# - writes test_config.properties for Robolectric.
# Argument: the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
fw=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$target/aar-res" "$gen"
mkdir -p "$target/aar-res" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=(com.caldazo.sound com.caldazo.flip com.caldazo.walkr)
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-res/$name
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # API 29's aapt: no API 30+ qualifiers, no `<id name>` shorthand, no android:lStar.
        rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v[4-9][0-9]*
        find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
            s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar"\/>/g;
            s/\s+android:lStar="[^"]*"//g;
            s/<item name="android:lStar">[^<]*<\/item>//g;'
        res_args+=(-S "$dir/res")
        pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
# android:lStar, renamed in a styleable to an app attr that keeps its R.styleable field name, is declared once.
mkdir -p "$target/aar-res/lstar/res/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$target/aar-res/lstar/res/values/lstar.xml"
res_args+=(-S "$target/aar-res/lstar/res")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res_args[@]}" "${assets[@]}" \
    -m -J "$gen" -F "$target/resources.ap_"

app_r=$gen/com/caldazo/cat/R.java
for pkg in "${packages[@]}"; do
    out=$gen/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    sed "s/^package com\.caldazo\.cat;/package $pkg;/" "$app_r" > "$out"
done

abs=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.caldazo.cat
EOF
