#!/usr/bin/env bash
# Developer check without Maven: makes R into OUT/r with aapt and compiles every source into
# OUT/classes, printing javac's errors. Needs one `mvn generate-sources` run first (target/aar-res, target/cp.txt).
# Usage: scripts/check.sh OUT [grep-pattern-for-files]
set -u
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:?out dir}; pat=${2:-.}
mkdir -p "$out/r" "$out/classes"
cd "$base"
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
res=(); pk=()
for d in target/aar-res/*/; do n=$(basename "$d"); [[ "$n" == androidx.* ]] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res"); pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pk[*]}")" -J "$out/r" || exit 1
find src/main/java stubs/java "$out/r" -name '*.java' > "$out/files.txt"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -d "$out/classes" \
  -cp "target/classes:$(cat target/cp.txt)" @"$out/files.txt" 2>&1 | grep -v '^warning\|^Note:' | awk -v p="$pat" '/^[^ ].*\.java:[0-9]+: error:/ {show = ($0 ~ p)} show'
