#!/usr/bin/env python3
"""Adds to com.dradato.remote.R each R.<type>.<name> that the given sources use and R lacks.

A name found in the com/talsavia/sdk/*/R tables keeps the value they give it (they hold the
app's ids); any other name gets the next free entry of its type. Usage, from the project's
root: tools/add_r_names.py FILE... (or a list file as @LIST). styleable names are reported,
not added: they need their attr arrays written by hand.
"""
import glob
import re
import sys

APP_R = 'src/main/java/com/dradato/remote/R.java'
SDK_R = sorted(glob.glob('src/main/java/com/talsavia/sdk/*/R.java'))


def table(path):
    kind, out = None, {}
    for line in open(path, encoding='utf-8'):
        m = re.search(r'^\s*public (?:static final|final static) class (\w+)', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
            continue
        m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind:
            out.setdefault(kind, {})[m.group(1)] = int(m.group(2), 0)
    return out


def main(args):
    files = []
    for a in args:
        files += [l.strip() for l in open(a[1:])] if a.startswith('@') else [a]
    used = set()
    for f in files:
        if not f.endswith('.java'):
            continue
        src = open(f, encoding='utf-8').read()
        if f.endswith('/R.java'):
            continue
        for kind, name in re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', src):
            used.add((kind, name))
    app = table(APP_R)
    sdk = {}
    for p in SDK_R:
        for kind, names in table(p).items():
            for n, v in names.items():
                sdk.setdefault(kind, {}).setdefault(n, v)
    missing = sorted((k, n) for k, n in used if n not in app.get(k, {}))
    adds = {}
    for kind, name in missing:
        if kind == 'styleable':
            print('styleable by hand: R.styleable.%s' % name)
            continue
        if name in sdk.get(kind, {}):
            value = sdk[kind][name]
        else:
            taken = set(app.get(kind, {}).values()) | set(sdk.get(kind, {}).values())
            taken |= set(adds.get(kind, {}).values())
            if not taken:
                print('no type id known for %s: add it by hand' % kind)
                continue
            value = max(taken) + 1
        adds.setdefault(kind, {})[name] = value
        app.setdefault(kind, {})[name] = value
    if not adds:
        return
    text = open(APP_R, encoding='utf-8').read()
    for kind, names in sorted(adds.items()):
        lines = ''.join('\t\tpublic static final int %s = 0x%08x;\n' % (n, v) for n, v in sorted(names.items()))
        m = re.search(r'(public (?:static final|final static) class %s\s*\{)' % kind, text)
        if m:
            text = text[:m.end()] + '\n' + lines.rstrip('\n') + text[m.end():]
        else:
            k = text.rstrip().rfind('}')
            text = text[:k] + '\tpublic static final class %s {\n%s\t}\n' % (kind, lines) + text[k:]
        print('%s: %d added' % (kind, len(names)))
    open(APP_R, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main(sys.argv[1:])
