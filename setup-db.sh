#!/usr/bin/env bash
# Prepara la base de datos MariaDB del servicio en esta máquina (Debian, como root): instala
# mariadb-server si falta, lo arranca y crea de nuevo la base sierrapdv con su usuario, el esquema
# y los datos de ejemplo. Se puede repetir: cada vez deja la base como recién cargada.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start

mariadb <<'SQL'
DROP DATABASE IF EXISTS sierrapdv;
CREATE DATABASE sierrapdv CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'pdv'@'localhost' IDENTIFIED BY 'pdv';
GRANT ALL ON sierrapdv.* TO 'pdv'@'localhost';
SQL
mariadb --default-character-set=utf8mb4 sierrapdv < src/main/resources/db/schema.sql
mariadb --default-character-set=utf8mb4 sierrapdv < src/main/resources/db/data.sql
echo "Base sierrapdv lista."
