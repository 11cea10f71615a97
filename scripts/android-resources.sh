#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes where javac and the tests find them, makes R with Debian's aapt,
# and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
aar=target/aar
mkdir -p target/classes target/test-classes/com/android/tools target/generated-sources/r
for f in "$aar"/*.aar; do
    dir=${f%.aar}
    rm -rf "$dir" && unzip -q -o "$f" -d "$dir"
    # Robolectric's own AARs (androidx.test) are for the tests only.
    case ${f##*/} in androidx.*) classes=target/test-classes ;; *) classes=target/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
done
res=()
for lib in design appcompat-v7 recyclerview-v7 cardview-v7 transition coordinatorlayout support-compat; do
    res+=(-S "$aar"/com.android.support.$lib-*/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition:android.support.coordinatorlayout:android.support.compat \
    -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.obrevia.kdfgxxe
PROPS
