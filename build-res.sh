#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AndroidX AARs that Maven copied to target/aar, puts
# their classes in target/classes, compiles src/main/res with their resources by Debian's aapt into
# target/app.ap_ and R classes, and writes the file through which Robolectric finds that apk.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-res
mkdir -p $t/aar-res $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
packages=()
for aar in $t/aar/*.aar; do
    d=$t/aar-res/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ]; then
        # This aapt is older than these resources: two of their forms become ones that it reads.
        find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
        res+=(-S "$d/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.lanbetec.senthil.bebo.bhutantable
PROPERTIES
