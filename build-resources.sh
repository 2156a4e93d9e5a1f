#!/usr/bin/env bash
# Android resource step of the Maven build (pom.xml runs it at generate-sources; no Android SDK or
# Gradle here): unpacks the AndroidX and Volley AARs, links src/main/res and src/main/assets against
# them with Debian's aapt2, keeping the ids of the committed R.java, and writes the settings that
# Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
out=target
mkdir -p $out/classes $out/test-classes/com/android/tools $out/generated-sources/aapt

# $1: folder of AARs (one sub-folder each), $2: where their classes go
unpack() {
    for aar in "$1"/*/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*'; fi
        done
    done
}
unpack $out/aars/main $out/classes
if [ -d $out/aars/test ]; then unpack $out/aars/test $out/test-classes; fi

libraries=()
packages=com.veldato.roqya3gmy
for res in $out/aars/main/*/*/res; do
    aapt2 compile --dir "$res" -o "$res.zip"
    libraries+=(-R "$res.zip")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml")
done

# Every id of the committed R.java keeps its value (a style Theme_AG1 is Theme.AG1 in XML).
awk '/final class /{type=$5}
     /static final int [A-Za-z0-9_]+ = [0-9]+;/{name=$5; if (type == "style") gsub("_", ".", name);
         printf "com.veldato.roqya3gmy:%s/%s = 0x%x\n", type, name, $7}' \
    src/main/java/com/veldato/roqya3gmy/R.java > $out/stable-ids.txt

aapt2 compile --dir src/main/res -o $out/res.zip
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$framework" \
    --stable-ids $out/stable-ids.txt "${libraries[@]}" -A src/main/assets \
    --extra-packages "$packages" --java $out/generated-sources/aapt -o $out/resources.ap_ $out/res.zip
# The app's own R is the committed one.
rm $out/generated-sources/aapt/com/veldato/roqya3gmy/R.java

cat > $out/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.veldato.roqya3gmy
PROPERTIES
