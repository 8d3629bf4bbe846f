#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml and public.xml from the R tables in src/main/java.

The code reads resource ids through the hand-kept R classes, so every resource that res/
defines is pinned to the value R gives its name (com.dradato.remote.R first, then the
com/talsavia/sdk/*/R tables, which hold the same values and name the drawables that numeric
ids in the code point at). aapt 1 pins only defined resources, so every R.id name is declared
in ids.xml. Run from the project's root after adding a resource; the build runs the served
libraries' res beside src/main/res, so unzip them first (mvn generate-sources).
"""
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

RES = 'src/main/res'
TABLES = ['src/main/java/com/dradato/remote/R.java'] + sorted(glob.glob('src/main/java/com/talsavia/sdk/*/R.java'))
LIB_RES = ['target/libs/viewpagerindicator/res', 'target/libs/pulltorefresh/res']
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
               'bool': 'bool', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
               'attr': 'attr', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def tables():
    values = {}
    for path in TABLES:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'^\s*public (?:static final|final static) class (\w+)', line)
            if m and m.group(1) != 'R':
                kind = m.group(1)
                continue
            m = re.search(r'\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind:
                values.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return values


def defined(res_dirs):
    out = set()
    for res in res_dirs:
        for d in sorted(os.listdir(res)):
            kind = d.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, d))):
                path = os.path.join(res, d, f)
                if kind != 'values':
                    out.add((kind, f.split('.')[0]))
                    continue
                if f in ('public.xml', 'ids.xml') and res == RES:
                    continue
                for el in ET.parse(path).getroot():
                    name = el.get('name')
                    if el.tag in VALUE_TYPES and name:
                        out.add((VALUE_TYPES[el.tag], name))
                    elif el.tag == 'item' and el.get('type') and name:
                        out.add((el.get('type'), name))
                    elif el.tag == 'declare-styleable':
                        for a in el.findall('attr'):
                            if a.get('format') or len(a):
                                out.add(('attr', a.get('name')))
    return out


def main():
    values = tables()
    ids = sorted(n for (k, n) in values if k == 'id')
    os.makedirs(RES + '/values', exist_ok=True)
    with open(RES + '/values/ids.xml', 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in ids:
            f.write('\t<item type="id" name="%s"/>\n' % n)
        f.write('</resources>\n')
    have = defined([RES] + LIB_RES) | {('id', n) for n in ids}
    pins, used = [], {}
    for key in sorted(have, key=lambda k: (values.get(k, 0), k)):
        if key not in values:
            continue
        v = values[key]
        if v in used:
            print('skipped %s/%s: 0x%08x is %s/%s' % (key + (v,) + used[v]), file=sys.stderr)
            continue
        used[v] = key
        pins.append('\t<public type="%s" name="%s" id="0x%08x"/>\n' % (key[0], key[1], v))
    with open(RES + '/values/public.xml', 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(pins)
        f.write('</resources>\n')
    print('%d ids, %d pins' % (len(ids), len(pins)))


if __name__ == '__main__':
    main()
