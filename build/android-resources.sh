#!/usr/bin/env bash
# Unpacks each AAR in target/aar: its classes (and libs/*.jar) into target/aar-classes for javac and
# surefire, its res/ for aapt. Debian's aapt then links src/main/res with every AAR's res against
# framework-res.apk, writes R for the app and for each AAR's package, and the resources apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${T:-target}
AARS=${AARS:-target/aar}
rm -rf "$T/aar-x" "$T/aar-classes" "$T/generated-sources/r" "$T/robolectric-config"
mkdir -p "$T/aar-x" "$T/aar-classes" "$T/generated-sources/r" "$T/robolectric-config/com/android/tools"
res_args=(-S src/main/res)
packages=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/aar-classes" -x 'META-INF/*' >/dev/null 2>&1 || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes" -x 'META-INF/*' >/dev/null 2>&1 || true; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" -A src/main/assets
root=$(pwd); case "$T" in /*) out=$T;; *) out=$root/$T;; esac
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.talnotec.increase.height.heightincrease
PROPS
