#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts each AAR's classes on the class path,
# makes R (the app's and each library's) and the resource APK with aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
classes="$target/classes"
mkdir -p "$classes" "$target/generated-sources/r" "$target/aar-res" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
  fi
  [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$classes"
  for jar in "$out"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"; done
  # androidx AARs are here for their classes only; their resources clash with the support library's
  if [[ "$name" != androidx.* ]] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.garlebex.teacher.bamboo
PROPS
