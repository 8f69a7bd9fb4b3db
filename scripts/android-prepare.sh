#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs onto the class paths, builds the asset
# databases from src/main/sql, runs Debian's aapt (R classes and target/resources.ap_) and writes
# Robolectric's test config.
set -euo pipefail
shopt -s nullglob
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets/databases"

res_args=() packages=()
for aar in "$T"/aar/*.aar; do
    d="$T/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res_args+=(-S "$d/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in "$T"/aar-test/*.aar; do
    d="$T/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    unzip -q -o "$d/classes.jar" -d "$T/test-aar-classes"
done

if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
for sql in src/main/sql/*.sql; do
    db="$T/assets/databases/$(basename "$sql" .sql).sqlite"
    sqlite3 "$db" < "$sql"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -A "$T/assets" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.synevik.momin360
EOF
