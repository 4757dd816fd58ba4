#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes where kotlinc, javac and
# surefire read them (target/classes), and makes R and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res) pkgs=()
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    # aapt v1 takes ids only as <item type="id" .../>
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
