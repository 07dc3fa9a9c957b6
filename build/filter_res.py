"""Copies each unpacked AAR's res/ into OUT/<name>/ in a form that Debian's aapt v1 reads.

Usage: filter_res.py UNPACKED_AARS OUT
Only libraries whose R.txt is not empty are copied. aapt v1 stops on: <id name=x/> (written as
<item type="id">), <macro> (inlined), format= on android: attrs in styleables (dropped), folders
above -v29 (dropped), forward @id/ references (made @+id/), percent dimens (made fractions) and
android:lStar (dropped; the framework here does not have it).
"""
import os
import re
import shutil
import sys

MAX_API = 29


def too_new(folder):
    match = re.search(r"-v(\d+)$", folder)
    return bool(match) and int(match.group(1)) > MAX_API


def filter_text(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
    text = re.sub(r"<item\s+name=\"android:lStar\">[^<]*</item>", "", text)
    text = text.replace('"@id/', '"@+id/')
    for name in re.findall(r"<dimen\s+name=\"([^\"]+)\"\s*>\d+%</dimen>", text):
        text = text.replace("@dimen/" + name + "<", "@fraction/" + name + "<")
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>(\d+%)</dimen>",
                  r'<item name="\1" type="fraction">\2</item>', text)
    return text


def main(unpacked, out):
    shutil.rmtree(out, ignore_errors=True)
    for name in sorted(os.listdir(unpacked)):
        lib = os.path.join(unpacked, name)
        res = os.path.join(lib, "res")
        r_txt = os.path.join(lib, "R.txt")
        if not os.path.isdir(res) or not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        macros = {}
        for root, _, files in os.walk(res):
            for file in files:
                if file.endswith(".xml"):
                    with open(os.path.join(root, file), encoding="utf-8") as f:
                        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", f.read()):
                            macros[m.group(1)] = m.group(2).strip()
        for folder in os.listdir(res):
            if too_new(folder):
                continue
            source = os.path.join(res, folder)
            target = os.path.join(out, name, folder)
            os.makedirs(target, exist_ok=True)
            for file in os.listdir(source):
                path = os.path.join(source, file)
                if file.endswith(".xml"):
                    with open(path, encoding="utf-8") as f:
                        text = filter_text(f.read(), macros)
                    with open(os.path.join(target, file), "w", encoding="utf-8") as f:
                        f.write(text)
                else:
                    shutil.copy(path, target)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
