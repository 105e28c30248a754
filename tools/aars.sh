#!/bin/bash
# Build step (run by pom.xml): puts the AARs' classes on the class paths and makes R + resources.ap_
# with Debian's aapt from src/main/res and the AARs' res (rewritten for aapt by tools/FixRes.java).
# Usage: aars.sh <folder with main/ and test/ AARs> <target folder>
set -euo pipefail
aars=$1 target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-work
rm -rf "$work" "$target/r-src"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/assets" "$target/r-src"
pkgs=() res=()
[ -d "$base/src/main/res" ] && res+=(-S "$base/src/main/res")
for kind in main test; do
  out=$target/classes; [ $kind = test ] && out=$target/test-classes
  for aar in "$aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d=$work/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    [ $kind = main ] || continue
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || [ -s "$d/R.txt" ]; then
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
fw=/usr/share/android-framework-res/framework-res.apk
java "$base/tools/FixRes.java" "$fw" "$work"/*/res
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$target/r-src" -F "$target/resources.ap_"
