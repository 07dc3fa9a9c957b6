"""Writes each library's R class from its own R.txt, with the values of the app's R.txt.

Usage: library_r.py APP_R_TXT UNPACKED_AARS FILTERED_RES OUT_DIR
Symbols that the app's table lacks are skipped, except a styleable index X_android_Y that was
dropped with its attribute (such as ColorStateListItem_android_lStar): it points at the library's
own X_Y, so that code that reads it still finds a field.
"""
import os
import re
import sys


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main(app_r, unpacked, filtered, out):
    app = read_symbols(app_r)
    for name in sorted(os.listdir(filtered)):
        lib = os.path.join(unpacked, name)
        package = package_of(os.path.join(lib, "AndroidManifest.xml"))
        if package == "org.evvera.core":
            continue
        by_type = {}
        for (kind, symbol), _ in read_symbols(os.path.join(lib, "R.txt")).items():
            found = app.get((kind, symbol))
            if found is None and kind == "styleable" and "_android_" in symbol:
                found = app.get((kind, symbol.replace("_android_", "_", 1)))
            if found is not None:
                by_type.setdefault(kind, []).append((symbol, found))
        lines = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(by_type):
            lines.append("  public static final class %s {" % kind)
            for symbol, (java_type, value) in sorted(by_type[kind]):
                value = value.replace("{", "{ ").replace("}", " }") if java_type == "int[]" else value
                lines.append("    public static final %s %s = %s;" % (java_type, symbol, value))
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(out, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    main(*sys.argv[1:5])
