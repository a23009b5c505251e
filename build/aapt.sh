#!/usr/bin/env bash
# Build step run by Maven in generate-sources, after target/aar holds the AARs of pom.xml:
# unpacks them, compiles the resources with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
GEN=$T/generated-sources/aapt
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/ids/values" "$GEN"

# The AARs in pom.xml's order, dependants first; the others are Robolectric's own, for the tests.
ORDER=$(sed -n 's|.*<artifactId>\([^<]*\)</artifactId>.*<type>aar</type>.*|\1|p' pom.xml)
RES=() PKGS=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; }
  out=$T/test-classes
  grep -qx "$name" <<<"$ORDER" && out=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  # aapt1 reads neither of these aapt2 forms.
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
done
for name in $ORDER; do
  dir=$T/aar/$name
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  [ -f "$dir/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done

# Library layouts may use an id before the file that creates it: declare them all first.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar/*/res | sort -u | sed -E 's|@\+id/(.*)|  <item type="id" name="\1"/>|'
  echo '</resources>'
} > "$T/ids/values/ids.xml"

aapt package -f -m -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES[@]}" -S "$T/ids" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$GEN" -F "$T/resources.ap_"
# The app's own R.java is hand-written; only the libraries' R classes are compiled.
rm -f "$GEN"/com/example/medcuida/pro/R.java

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.example.medcuida.pro
EOF
