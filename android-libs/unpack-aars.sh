#!/usr/bin/env bash
# Unzips each AAR of $1: classes.jar and libs/*.jar (with their Kotlin module files) into $2, res/ (fixed up for aapt v1) and the
# manifest into $3/<aar name>/.
set -euo pipefail
aars=$1 classes=$2 res=$3
mkdir -p "$classes" "$res"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$res/$name"
  rm -rf "$out" && mkdir -p "$out"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    # Kotlin finds top-level functions (lifecycleScope, ViewGroup.children...) through the
    # META-INF/*.kotlin_module files: keep them, named after the AAR so that none overwrites another.
    mkdir -p "$classes/META-INF"
    for module in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
      unzip -p "$jar" "$module" > "$classes/META-INF/${name}_$(basename "$module")"
    done
  done
  rm -rf "$out/classes.jar" "$out/libs"
  if [ -d "$out/res" ]; then
    find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    find "$out/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
      's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; $s =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse'
    find "$out/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -print0 \
      | xargs -0 -r sed -i -e 's/="@id\//="@+id\//g'
  else
    rm -rf "$out"
  fi
done
