#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar and target/aar-test:
# unpacks them, puts their classes on the main and test class paths, and has Debian's aapt make R
# (for the app and every library package) and the resource table that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
if [ -f "$T/resources.ap_" ] && [ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res -newer "$T/resources.ap_")" ]; then
  exit 0
fi

unpack() { # unpack <aar dir> <classes dir>
  for aar in "$1"/*/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

# aapt v1 reads neither <id name=>, a second format for a framework attr, nor "@id/" of an id that
# no file declares yet.
sed -i 's/<id name=/<item type="id" name=/' "$T"/aar/*/*/res/values/values.xml
sed -i 's/<attr format="dimension" name="android:translation/<attr name="android:translation/' \
  "$T"/aar/constraintlayout-aar/constraintlayout/res/values/values.xml
find "$T"/aar/material-aar/material/res -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

res=() packages=()
for d in "$T"/aar/*/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tdkz.qmaeginteku.vgxdnmrglbd
EOF
