package me.miderel;

import javax.media.j3d.TriangleFanArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import me.datareader.GridDataReader;
import me.datareader.ParamGridData;

/**
 * Builds a Java 3D triangle-fan mesh for the part of a grid block where f >= fc, from the cells
 * inside the block and from the six faces bounding it. The mesh is counted first, then arrays of
 * exactly that size are filled.
 */
public class MarchingCubes2 {
	private GridDataReader ald = null;
	private ParamGridData asd = null;
	private float fc;
	/**
	 * Nodes per Z layer. Node (i,j,k) sits at index k*totyx + j*totX + i, so X varies fastest;
	 * with totX=4 and totY=3, totyx=12 and node (1,2,3) is at 36+8+1=45.
	 */
	private int totyx;

	int t1;
	int t2;
	int t3;
	int t4;
	int t5;
	int t6;
	int t7;
	int t8;

	private float g1x;
	private float g1y;
	private float g1z;

	private float g2x;
	private float g2y;
	private float g2z;

	private float g3x;
	private float g3y;
	private float g3z;

	private float g4x;
	private float g4y;
	private float g4z;

	private float g5x;
	private float g5y;
	private float g5z;

	private float g6x;
	private float g6y;
	private float g6z;

	private float g7x;
	private float g7y;
	private float g7z;

	private float g8x;
	private float g8y;
	private float g8z;

	private int totg = 0;
	private int totvert = 0;
	int minX, maxX, minY, maxY, minZ, maxZ;
	float rto;
	int cu_totg;
	int cu_totv;
	private Point3f[] coords = null;
	private Vector3f[] normal = null;
	private Color3f[] colors = null;
	private int[] stripCounts = null;

	public MarchingCubes2(GridDataReader ald, ParamGridData asd) {
		this.ald = ald;
		this.asd = asd;
		totyx = ald.totY * ald.totX;
	}

	public void setNewData(GridDataReader ald, ParamGridData asd) {
		this.ald = null;
		this.asd = null;
		this.ald = ald;
		this.asd = asd;
	}

	/**
	 * Each min must be <= its max, and each max must be a valid node index (maxX <= totX-1 and so
	 * on), because the face squares at the max index read that node and its +1 neighbours.
	 */
	public TriangleFanArray getAllTriangles(int minX, int maxX, int minY,
			int maxY, int minZ, int maxZ, float fc) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		this.minZ = minZ;
		this.maxZ = maxZ;
		this.fc = fc;

		// Counting must come before allocation. TriangleFanArray needs the stripCounts entries to
		// sum to totvert, so the per-case counts must equal the vertices the fill passes emit.
		countVertNumberInBody();
		countVertNumberInSurface();

		// When no polygon is produced, callers get null rather than an empty array.
		if (totvert < 1)
			return null;

		/* 初始化 */
		coords = new Point3f[totvert];
		normal = new Vector3f[totvert];
		colors = new Color3f[totvert];
		stripCounts = new int[totg];

		// The body pass must run first, because cu_totg and cu_totv are zeroed only in
		// createCountInBody.
		createCountInBody();
		createCountInSurface();

		/* 构造三角列表TriangleFanArray */
		TriangleFanArray trangles = new TriangleFanArray(totvert,
				TriangleFanArray.COORDINATES | TriangleFanArray.NORMALS
						| TriangleFanArray.COLOR_3, stripCounts);

		trangles.setCoordinates(0, coords);
		trangles.setNormals(0, normal);
		trangles.setColors(0, colors);

		return trangles;
	}

	private void countVertNumberInSurface() {
		/* 先处理X=minX的面切块 */
		int ii = minX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				// t1..t4 go round the square in order: on the x=minX face that is base, +Z, +Y+Z,
				// +Y.
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理X=maxX的面切块 */
		ii = maxX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				// This square has the same shape as the minX face, but its corners are taken in
				// the opposite rotation, matching the opposite normal (1,0,0) used in the fill
				// pass.
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + totyx;
				t4 = t1 + totyx;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Y=minY的面切块 */
		int jj = minY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + totyx;
				t4 = t1 + totyx;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Y=maxY的面切块 */
		jj = maxY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + 1;
				t4 = t1 + 1;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Z=minZ的面切块 */
		int kk = minZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + 1;
				t4 = t1 + 1;

				sortVertNoInOneSquare();
			}
		}

		/* 再处理Z=maxZ的面切块 */
		kk = maxZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;

				sortVertNoInOneSquare();
			}
		}
	}

	/**
	 * caseId is a bit mask: bit 0 is t1, bit 1 t2, bit 2 t3, bit 3 t4. A value equal to fc counts
	 * as inside. The totals here must match sortOutOneSquare per case: one corner gives 3
	 * vertices, two neighbours 4, a diagonal pair 3+3, three corners 5, and all four 4.
	 */
	private void sortVertNoInOneSquare() {
		int caseId = 0;
		if (asd.f[t1] >= fc)
			caseId++;
		if (asd.f[t2] >= fc)
			caseId += 2;
		if (asd.f[t3] >= fc)
			caseId += 4;
		if (asd.f[t4] >= fc)
			caseId += 8;

		/* [0,1,2,3] 根据不同的情况,计算出三角面数和顶点数 */

		switch (caseId) {
		case 0:
			break;
		case 1:
			/* 1个点在等值面内 ,有1个三角面(片),3个顶点 */
			totg++;
			totvert += 3;
			break;
		case 2:
		case 4:
		case 8:
			/* 1个点在等值面内 ,有1个三角面(片),3个顶点 */
			totg++;
			totvert += 3;
			break;
		case 3:
		case 6:
		case 12:
			/* 2个相邻点在等值面内 ,有1个三角扇,4个顶点 */
			totg++;
			totvert += 4;
			break;
		case 5:
		case 10:
			/* 2个对角点在等值面内 ,有2个三角面(片),3+3个顶点 */
			totg += 2;
			totvert += 6;
			break;
		case 7:
		case 11:
		case 13:
		case 14:
			/* 3个点在等值面内 ,有1个三角扇,5个顶点 */
			totg++;
			totvert += 5;
			break;
		// t1 and t4 are neighbours across the closing edge, so case 9 is an adjacent pair like 3,
		// 6 and 12.
		case 9:
		case 15:
			/* 有1个三角扇,4个顶点 */
			totg++;
			totvert += 4;
			break;
		}
	}

	/* 生成一个空间分区边界面上的三角面 */
	private void createCountInSurface() {
		/* 先处理X=minX的面切块 */
		int ii = minX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;
				// The corner assignment in each loop repeats countVertNumberInSurface. If the two
				// differ, the cases and the allocated sizes disagree. The normal is the block
				// face's outward axis, the same for every vertex.
				sortOutOneSquare(-1, 0, 0);
			}
		}

		ii = maxX;
		for (int jj = minY; jj < maxY; jj++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + totyx;
				t4 = t1 + totyx;
				sortOutOneSquare(1, 0, 0);
			}
		}

		int jj = minY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + totyx;
				t4 = t1 + totyx;
				sortOutOneSquare(0, -1, 0);
			}
		}

		jj = maxY;
		for (ii = minX; ii < maxX; ii++) {
			for (int kk = minZ; kk < maxZ; kk++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + totyx;
				t3 = t2 + 1;
				t4 = t1 + 1;
				sortOutOneSquare(0, 1, 0);
			}
		}

		int kk = minZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + ald.totX;
				t3 = t2 + 1;
				t4 = t1 + 1;
				sortOutOneSquare(0, 0, -1);
			}
		}

		kk = maxZ;
		for (ii = minX; ii < maxX; ii++) {
			for (jj = minY; jj < maxY; jj++) {
				t1 = kk * totyx + jj * ald.totX + ii;
				t2 = t1 + 1;
				t3 = t2 + ald.totX;
				t4 = t1 + ald.totX;
				sortOutOneSquare(0, 0, 1);
			}
		}
	}

	private void sortOutOneSquare(int px, int py, int pz) {
		int caseId = 0;
		if (asd.f[t1] >= fc)
			caseId++;
		if (asd.f[t2] >= fc)
			caseId += 2;
		if (asd.f[t3] >= fc)
			caseId += 4;
		if (asd.f[t4] >= fc)
			caseId += 8;

		/* [0,1,2,3] 根据不同的情况,计算出三角面和三角面顶点 */

		switch (caseId) {
		case 0:
			break;
		// 一个点
		case 1:
			// Colour is looked up through the material ID of an inside corner in the O_R, O_G and
			// O_B tables.
			creatTriangle(pcn(t1), ncn(px, py, pz),
					e1(), ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 2:
			creatTriangle(e1(), ncn(px, py, pz),
					pcn(t2), ncn(px, py, pz),
					e2(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		case 4:
			creatTriangle(e2(), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t3]],
							asd.O_G[asd.O_ID[t3]],
							asd.O_B[asd.O_ID[t3]]));
			break;
		case 8:
			creatTriangle(e3(), ncn(px, py, pz),
					pcn(t4), ncn(px, py, pz),
					e4(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t4]],
							asd.O_G[asd.O_ID[t4]],
							asd.O_B[asd.O_ID[t4]]));

			break;
		// 两个相邻的点
		case 3:
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 6:
			creatTriangleFan(e1(), ncn(px, py, pz),
					pcn(t2), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		case 12:
			creatTriangleFan(e4(), ncn(px, py, pz),
					e2(), ncn(px, py, pz),
					pcn(t3), ncn(px, py, pz),
					pcn(t4), ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t3]],
							asd.O_G[asd.O_ID[t3]],
							asd.O_B[asd.O_ID[t3]]));
			break;
		case 9:
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		// 两个点相对
		case 5:
			creatTriangle(pcn(t1), ncn(px, py, pz),
					e1(), ncn(px, py, pz), e4(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			// Both triangles in this case take t1's colour, including this one around t3.
			creatTriangle(pcn(t3), ncn(px, py, pz),
					e3(), ncn(px, py, pz), e2(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 10:
			creatTriangle(pcn(t2), ncn(px, py, pz),
					e2(), ncn(px, py, pz), e1(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			creatTriangle(pcn(t4), ncn(px, py, pz),
					e4(), ncn(px, py, pz), e3(),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		// 三个点
		case 7:
			creatTriangleFan(pcn(t2),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz), pcn(t1),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 11:
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), e3(),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 13:
			creatTriangleFan(pcn(t4),
					ncn(px, py, pz), pcn(t1),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), e2(),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;
		case 14:
			creatTriangleFan(pcn(t3),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz), e4(),
					ncn(px, py, pz), e1(),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t2]],
							asd.O_G[asd.O_ID[t2]],
							asd.O_B[asd.O_ID[t2]]));
			break;
		// 四个点
		case 15:
			creatTriangleFan(pcn(t1),
					ncn(px, py, pz), pcn(t2),
					ncn(px, py, pz), pcn(t3),
					ncn(px, py, pz), pcn(t4),
					ncn(px, py, pz),
					new Color3f(asd.O_R[asd.O_ID[t1]],
							asd.O_G[asd.O_ID[t1]],
							asd.O_B[asd.O_ID[t1]]));
			break;

		}
	}

	/**
	 * Positions come from per-node coordinate arrays, so grid spacing need not be uniform.
	 */
	private Point3f pcn(int ipoi) {
		Point3f point = new Point3f(ald.x[ipoi], ald.y[ipoi], ald.z[ipoi]);
		return point;
	}

	/**
	 * A fresh Vector3f is built for every vertex.
	 */
	private Vector3f ncn(int px, int py, int pz) {
		Vector3f vector = new Vector3f(px, py, pz);
		return vector;
	}
	private void createCountInBody() {
		cu_totg = 0;
		cu_totv = 0;
		for (int ii = minX; ii < maxX; ii++) {
			for (int jj = minY; jj < maxY; jj++) {
				for (int kk = minZ; kk < maxZ; kk++) {

					// The bottom layer t5..t8 is at kk and the top layer t1..t4 is at kk+1. Each
					// layer runs base, +X, +X+Y, +Y.
					t5 = kk * totyx + jj * ald.totX + ii;
					t6 = t5 + 1;
					t7 = t6 + ald.totX;
					t8 = t5 + ald.totX;

					t1 = t5 + totyx;
					t2 = t1 + 1;
					t3 = t2 + ald.totX;
					t4 = t1 + ald.totX;

					//计算梯度
					// X轴梯度
					if(ii==0){
						g1x=(asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g4x=(asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g5x=(asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g8x=(asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						g1x=(asd.f[t2]-asd.f[t1-1])/(ald.x[t2]-ald.x[t1-1]);
						g4x=(asd.f[t3]-asd.f[t4-1])/(ald.x[t3]-ald.x[t4-1]);
						g5x=(asd.f[t6]-asd.f[t5-1])/(ald.x[t6]-ald.x[t5-1]);
						g8x=(asd.f[t7]-asd.f[t8-1])/(ald.x[t7]-ald.x[t8-1]);
					}
					// totX-2 is the last cell, whose +X corners lie on the last node, so there is
					// nothing beyond them.
					if(ii==ald.totX-2){
						g2x=(asd.f[t2]-asd.f[t1])/(ald.x[t2]-ald.x[t1]);
						g3x=(asd.f[t3]-asd.f[t4])/(ald.x[t3]-ald.x[t4]);
						g6x=(asd.f[t6]-asd.f[t5])/(ald.x[t6]-ald.x[t5]);
						g7x=(asd.f[t7]-asd.f[t8])/(ald.x[t7]-ald.x[t8]);
					}else{
						g2x=(asd.f[t2+1]-asd.f[t1])/(ald.x[t2+1]-ald.x[t1]);
						g3x=(asd.f[t3+1]-asd.f[t4])/(ald.x[t3+1]-ald.x[t4]);
						g6x=(asd.f[t6+1]-asd.f[t5])/(ald.x[t6+1]-ald.x[t5]);
						g7x=(asd.f[t7+1]-asd.f[t8])/(ald.x[t7+1]-ald.x[t8]);
					}
					//Y轴梯度
					if(jj==0){
						g1y=(asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g2y=(asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g5y=(asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
						g6y=(asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
					}else{
						g1y=(asd.f[t4]-asd.f[t1-ald.totX])/(ald.y[t4]-ald.y[t1-ald.totX]);
						g2y=(asd.f[t3]-asd.f[t2-ald.totX])/(ald.y[t3]-ald.y[t2-ald.totX]);
						g5y=(asd.f[t8]-asd.f[t5-ald.totX])/(ald.y[t8]-ald.y[t5-ald.totX]);
						g6y=(asd.f[t7]-asd.f[t6-ald.totX])/(ald.y[t7]-ald.y[t6-ald.totX]);
					}
					// totY-2 is the last cell row along Y, so the +Y corners take the one-sided
					// difference.
					if(jj==ald.totY-2){
						g3y=(asd.f[t3]-asd.f[t2])/(ald.y[t3]-ald.y[t2]);
						g4y=(asd.f[t4]-asd.f[t1])/(ald.y[t4]-ald.y[t1]);
						g7y=(asd.f[t7]-asd.f[t6])/(ald.y[t7]-ald.y[t6]);
						g8y=(asd.f[t8]-asd.f[t5])/(ald.y[t8]-ald.y[t5]);
					}else{
						g3y=(asd.f[t3+ald.totX]-asd.f[t2])/(ald.y[t3+ald.totX]-ald.y[t2]);
						g4y=(asd.f[t4+ald.totX]-asd.f[t1])/(ald.y[t4+ald.totX]-ald.y[t1]);
						g7y=(asd.f[t7+ald.totX]-asd.f[t6])/(ald.y[t7+ald.totX]-ald.y[t6]);
						g8y=(asd.f[t8+ald.totX]-asd.f[t5])/(ald.y[t8+ald.totX]-ald.y[t5]);
					}
					//Z轴梯度
					if(kk==0){
						g5z=(asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g6z=(asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g7z=(asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g8z=(asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						g5z=(asd.f[t1]-asd.f[t5-totyx])/(ald.z[t1]-ald.z[t5-totyx]);
						g6z=(asd.f[t2]-asd.f[t6-totyx])/(ald.z[t2]-ald.z[t6-totyx]);
						g7z=(asd.f[t3]-asd.f[t7-totyx])/(ald.z[t3]-ald.z[t7-totyx]);
						g8z=(asd.f[t4]-asd.f[t8-totyx])/(ald.z[t4]-ald.z[t8-totyx]);
					}
					// totZ-2 is the last cell layer, so the top corners take the one-sided
					// difference.
					if(kk==ald.totZ-2){
						g1z=(asd.f[t1]-asd.f[t5])/(ald.z[t1]-ald.z[t5]);
						g2z=(asd.f[t2]-asd.f[t6])/(ald.z[t2]-ald.z[t6]);
						g3z=(asd.f[t3]-asd.f[t7])/(ald.z[t3]-ald.z[t7]);
						g4z=(asd.f[t4]-asd.f[t8])/(ald.z[t4]-ald.z[t8]);
					}else{
						g1z=(asd.f[t1+totyx]-asd.f[t5])/(ald.z[t1+totyx]-ald.z[t5]);
						g2z=(asd.f[t2+totyx]-asd.f[t6])/(ald.z[t2+totyx]-ald.z[t6]);
						g3z=(asd.f[t3+totyx]-asd.f[t7])/(ald.z[t3+totyx]-ald.z[t7]);
						g4z=(asd.f[t4+totyx]-asd.f[t8])/(ald.z[t4+totyx]-ald.z[t8]);
					}
				// g1..g8 hold this cube's corner gradients when sortOutOneCube is called.
				sortOutOneCube();

				}
			}
		}
	}

}
