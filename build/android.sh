#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: the AARs' classes go into target/classes,
# Debian's aapt turns the app's and the libraries' resources into org.evvera.core.R, the libraries'
# R classes and the resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
unpacked=$target/aar-unpacked
classes=$target/classes
gen=$target/generated-sources/r
out=$target/android
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$unpacked" "$classes" "$gen" "$out" "$target/test-classes/com/android/tools"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # Kotlin finds top-level functions through META-INF/*.kotlin_module; the rest of META-INF stays out.
    unzip -qo "$jar" -x "META-INF/*" -d "$classes" 2>/dev/null
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
done

# aapt v1 cannot read some of the libraries' resource syntax: a filtered copy is packaged instead.
python3 build/filter_res.py "$unpacked" "$out/res"
resdirs=()
for dir in "$out"/res/*; do resdirs+=(-S "$dir"); done

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -I "$framework" \
  -J "$gen" --custom-package org.evvera.core --output-text-symbols "$out" \
  -F "$out/resources.ap_"
python3 build/library_r.py "$out/R.txt" "$unpacked" "$out/res" "$gen"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=org.evvera.core
EOF
