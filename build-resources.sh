#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks each AAR in $1, puts its classes into $2 (the class
# folder), and has aapt make R (for the app and every AAR package) into $3 and the resource package $4.
set -e
aars=$1 classes=$2 rsrc=$3 apk=$4
res=() pkgs=()
for aar in "$aars"/*.aar; do
  d="$aars/unpacked/$(basename "$aar" .aar)"
  rm -rf "$d"; mkdir -p "$d" "$classes"; unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*'
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p "$rsrc"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rsrc" -F "$apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
